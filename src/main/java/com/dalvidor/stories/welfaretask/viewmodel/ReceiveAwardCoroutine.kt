/*
 * Asks the server to grant a task's award by posting its taskId as JSON, then publishes the
 * returned awards to awardList.
 */
package com.dalvidor.stories.welfaretask.viewmodel

import app.api.ApiEndpoints
import app.model.TaskAward
import com.app.stories.welfaretask.viewmodel.WelfareTaskViewModel
import rxhttp.toAwaitNS
import rxhttp.wrapper.param.RxHttp

internal suspend fun WelfareTaskViewModel.receiveAward(taskId:Int){
    val paramsRequest= RxHttp.postJson(ApiEndpoints.receiveAwardUrl)
        .add("taskId", taskId)

    //获取服务端数据
    val data= paramsRequest.toAwaitNS<List<TaskAward>?>().await()

    // A null response is posted as an empty list instead.
    if(data!=null){
        awardList.postValue(data)
    }else{
        awardList.postValue(arrayListOf())
    }


}
