package app.color

/**
 * Holds what one sampling job is set up with: a crop config, sampling params, or just a kind.
 */
class SamplerHolder private constructor(val kind: Int, val cropConfig: Any?, val params: SamplingParams?) {
    constructor(kind: Int) : this(kind, null, null)
    constructor(cropConfig: CropConfig) : this(0, cropConfig, null)
    constructor(params: SamplingParams) : this(0, null, params)
}
