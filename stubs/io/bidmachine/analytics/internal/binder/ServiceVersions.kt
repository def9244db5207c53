// Stand-in for BidMachine analytics' table of installer version thresholds (the SDK is not
// served); plain ascending placeholder versions, one per row of the proxy's table.
package io.bidmachine.analytics.internal.binder

import io.bidmachine.analytics.internal.version.VersionSource

internal object ServiceVersions {
    val v3 = VersionSource("3")
    val v3Alt = VersionSource("3.5")
    val v5 = VersionSource("5")
    val v5Alt = VersionSource("5.5")
    val v6 = VersionSource("6")
    val v6Alt = VersionSource("6.5")
    val v7 = VersionSource("7")
    val v8 = VersionSource("8")
    val v8Alt = VersionSource("8.3")
    val v8Alt2 = VersionSource("8.6")
    val v9 = VersionSource("9")
    val v10 = VersionSource("10")
    val v11 = VersionSource("11")
    val v12 = VersionSource("12")
}
