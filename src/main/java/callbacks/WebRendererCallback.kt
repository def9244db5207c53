package callbacks

/** The callback of a renderer that shows its ad in a WebView. */
interface WebRendererCallback : RendererCallback
