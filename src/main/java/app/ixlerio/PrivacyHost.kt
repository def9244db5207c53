package app.ixlerio

/** Device manufacturers, in the spelling that the "#device_manufacturer" property reports. */
object PrivacyHost {
    @JvmField
    val manufacturers = listOf(
        "HUAWEI", "HONOR", "OPPO", "vivo", "Xiaomi", "OnePlus", "realme", "samsung", "Google",
        "motorola", "Lenovo", "Meizu", "ZTE", "nubia", "Sony", "LGE", "asus", "Nokia"
    )
}
