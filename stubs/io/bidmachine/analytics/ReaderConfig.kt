// Stand-in for BidMachine analytics' reader configuration (the SDK is not served).
package io.bidmachine.analytics

class ReaderConfig {
    sealed class Rule {
        class GeneralRule(val path: String) : Rule()
    }
}
