/* Stand-in for an InMobi SDK internal object (InMobi is not served). */
package com.inmobi.media;

public class S5 {
}
