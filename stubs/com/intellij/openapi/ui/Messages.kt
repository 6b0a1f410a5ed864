// Stand-in for the host IDE's message boxes: prints the message.
package com.intellij.openapi.ui

object Messages {
    fun showWarningDialog(message: String) = println("message: $message")
}
