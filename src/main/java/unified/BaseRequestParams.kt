package unified

/** The publisher's request parameters of a unified ad. */
interface BaseRequestParams
