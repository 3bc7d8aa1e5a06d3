package unnamed

class TaskCompletionHandler(@JvmField val owner: AlgorithmRunner) : BaseLambda(2), Function2<AlgorithmTask, TaskResult?, Unit> {

    /**
     * A null result still removes the task, so completion is not blocked by failed tasks.
     */
    override fun invoke(algorithmTask: AlgorithmTask, taskEndResponse: TaskResult?) {

        val resultList = owner.results
        if (taskEndResponse != null) {
            resultList += taskEndResponse
        }
        owner.pendingTasks -= algorithmTask
        // Если задач для запуска больше нет  - принимаем решение
        //  нужно ли сейчас завершсить работу и передать результаты по коллбеку
        if (owner.pendingTasks.isEmpty() && !owner.cancelled.get()) {
            owner.onComplete.invoke(resultList)
        }
    }
}
