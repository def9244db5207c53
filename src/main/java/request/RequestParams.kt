package request

import unified.BaseRequestParams

/** The SDK's own request parameters. */
interface RequestParams : BaseRequestParams
