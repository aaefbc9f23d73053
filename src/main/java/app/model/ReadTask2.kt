/*
 * Holds one reading task: its texts, command, required time, type codes, completion flag and
 * awards.
 */
package app.model

data class ReadTask2(
   val taskType: Int = -1,
   val readType: Int = -1,
   val title: String = "",
   val topHint: String = "",
   var done: Boolean = false,  //任务是否完成的标志
   val cmd: String = "",
   val botHint: String,
   val button: String,
   val needTime: Int,
   val type: Int,
   val awardList: MutableList<TaskAward>
)
