/*
 * Computes the lowercase hex SHA-1 digest of a string and returns an empty string if hashing
 * throws; the companion also holds hasherLazy, built from hashUtilFactory2 in synchronized mode.
 */
package app.ixlerio

import app.core.SdkHelper
import io.ktor.utils.io.t0_2
import java.security.MessageDigest
import tq.a

class Sha1Util {

    companion object {
        val hasherLazy = t0_2.t(LazyThreadSafetyMode.SYNCHRONIZED, (::hashUtilFactory2))

        fun sha1Hex(value: String): String {
            try {
                val digest = MessageDigest.getInstance("SHA-1")
                val hashBytes = digest.digest(value.toByteArray(a.a))
                val builder = StringBuilder()
                for (b in hashBytes) {
                    // Masking with 255 turns a signed byte such as -1 into 255, which is "ff".
                    val hex = Integer.toHexString(255 and b.toInt())
                    // Pads single-digit values so each byte gives two characters, for example 10
                    // becomes "0a".
                    if (hex.length == 1) {
                        builder.append('0')
                    }
                    builder.append(hex)
                }
                return builder.toString()
            } catch (ex: Exception) {
                // the error details are read but not reported
                SdkHelper.getDefaultInstance()
                ex.message
                return ""
            }
        }
    }
}
