package e7

import kotlinx.serialization.json.JsonBuilder

/** Kind 25: the Json settings of the SDK's second format: fields that the models don't read are skipped. */
class d1_2(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
