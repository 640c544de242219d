package com.bravevio

object FilesList {
    val htmlList = mutableListOf<String>()
    var currentFile = 0
}
