/* Stand-in for Firebase's registrar processor (shrunk name; Firebase is not served): the components a registrar gives. */
package oe;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface d_2 {
    List a(ComponentRegistrar registrar);
}
