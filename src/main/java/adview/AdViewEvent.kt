package adview

/** Events an ad view reports to its owner. */
enum class AdViewEvent {
    OnNavigate, OnUseCustomClose, OnExpand, OnClose
}
