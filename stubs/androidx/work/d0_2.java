// Stand-in for WorkManager's (obfuscated) WorkRequest: only its id.
package androidx.work;

import java.util.UUID;

public class d0_2 {
    public final UUID a;

    public d0_2(UUID id) {
        this.a = id;
    }
}
