package com.ixrimex.tejarat_sdk.core.domain.enums

/**
 * The dialog TejaratSDKActivity shows, passed to it as a Serializable extra.
 */
enum class ModalType {
    INSTALL_DASTINE_APP,
    OPEN_DASTINE_APP
}
