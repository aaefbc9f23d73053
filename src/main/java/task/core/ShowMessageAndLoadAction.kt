package task.core

/** The settings page's test job. */
typealias ShowMessageAndLoadAction = kotlinx.coroutines.Job
