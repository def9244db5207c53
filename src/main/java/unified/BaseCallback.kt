package unified

/** The SDK's callback for one unified-ad load; given by the SDK with each load. */
interface BaseCallback
