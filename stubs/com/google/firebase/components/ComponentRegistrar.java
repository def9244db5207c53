/* Stand-in for Firebase's component registrar (Firebase is not served): the components it registers. */
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
