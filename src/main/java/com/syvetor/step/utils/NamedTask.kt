/*
 * A Runnable whose equality and hash depend only on taskName, so two instances of the same class
 * with equal names compare equal. Its run does nothing unless a subclass overrides it.
 */
package com.syvetor.step.utils

open class NamedTask(val taskName: String) : Runnable {

    override fun run() {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance never equals a parent or sibling instance, even when the names
        // match.
        if (javaClass != other?.javaClass) return false

        other as NamedTask

        if (taskName != other.taskName) return false

        return true
    }

    override fun hashCode(): Int {
        return taskName.hashCode()
    }


}
