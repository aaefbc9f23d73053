package activity.tracker

/** blankj's ActivityUtils, under the package the force-login gate imports it from. */
typealias ActivityUtils = com.blankj.utilcode.util.ActivityUtils
