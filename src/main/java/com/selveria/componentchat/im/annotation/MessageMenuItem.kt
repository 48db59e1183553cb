package com.selveria.componentchat.im.annotation

/**
 * Marks a provider method (View?, UiMessageDataModel) as a long-press menu entry: tag names the
 * entry, entries are listed by ascending priority, confirm asks before running it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class MessageMenuItem(
    val tag: String,
    val priority: Int = 0,
    val confirm: Boolean = false
)
