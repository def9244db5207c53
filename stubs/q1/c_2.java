/* Stand-in for Compose UI's vector group under an obfuscated name (plain stand-in): j holds its children. */
package q1;

import java.util.ArrayList;

public final class c_2 {
    public final ArrayList<Object> j = new ArrayList<>();
}
