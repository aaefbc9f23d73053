/*
 * Models the remote configuration as immutable nested data classes: an outer holder with four
 * sections for ad settings, chapter unlock prices, the splash screen and general app settings,
 * each of which may be null.
 */
package app.model

/**
 * Because every section is nullable, callers must handle any section being absent.
 */
data class RemoteConfig(
    val adConfig: AdConfig?,
    val unlockChapterConfig: UnlockChapterConfig?,
    val splash: Splash?,
    val config: Config?
) {
    data class AdConfig(
        val bannerShow: Boolean, // 横幅广告开关
        val interAdGap: Int, // 插屏广告展示间隔
        val adGapSeconds: Int,
        val interShow: Boolean, // 全屏广告开关
        val nativeAdGap: Int, // 信息流广告展示间隔
        val nativeShow: Boolean, // 信息流广告开关
        val splashShow: Boolean // 启动页广告开关
    )

    data class UnlockChapterConfig(
        val coinCost: Int, // 金币解锁单章所需金币数
        val bonusCost: Int // 福利代币解锁单章所需福利代币数
    )

    /**
     * Only cmd and img can be null; id, skip and time always carry values.
     */
    data class Splash(
        val cmd: String?, // 动作
        val id: Int, // 资源ID
        val img: String?, // 图片
        val skip: Boolean, // 是否跳过
        val time: Long
    )

    /**
     * signedIn is the only var in the model, so generated equals and hashCode change when it is
     * reassigned. welfareState is the only nullable field here.
     */
    data class Config(
        val changeLog: String, // 更新日志
        val downloadUrl: String, // 下载地址
        val profileUrl: String,
        val update: Int, // 是否需要更新
        val version: String, // 最新版本
        val vest: Boolean, // 马甲包
        val serviceEmail: String, // 客服邮箱
        val facebookHomepage: String, // facebook主页
        val isOpenForceLogin: Boolean, // 强制登录开关
        val proxyFilter: Boolean, // 检测代理筛选
        val sign: String, // 密钥
        val welfareState: Int?, // 福利状态
        val welfareIcon: String, // 福利图标
        val welfareGifIcon: String, // 福利动图图标
        val welfareSvgIcon: String, // 福利动画
        val welfareSelectedIcon: String, // 福利图标（选中）
        var signedIn: Boolean,
        val isSignOpen: Boolean, // 是否开放签到功能
        val isPreferencePageOpen: Boolean,
        val isFirstRecommendPageOpen: Boolean, // 是否开首次推荐页面
        val isFirstLoginPageOpen: Boolean,
    )
}
