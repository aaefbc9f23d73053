/*
 * Describes a chapter unlock rule and builds its display label from unlockChapterNum.
 */
package app.model

data class ChapterUnlockRule(
    var chapterNum:Int=0,
    var coinConsume:Int=0,
    val consume:Int=0,
    var discount:Int=0,
    var unlockChapterNum:Int=0,
    var unlockType:Int=0
){
    val unlockTypeDes: String
        get() {
        // -1 means all remaining chapters are unlocked
        if (unlockChapterNum == -1) {
            return "Remaining chapters"
        }
        // Any other value, 0 included, becomes a count: 5 gives "Next 5 chapters".
        return "Next $unlockChapterNum chapters"
    }
}
