/*
 * load returns its loader unchanged; then runs the loader and hands the result to block.
 */
package com.template.common.ext

fun <T> load(loader: () -> T): () -> T = loader

infix fun <T> (() -> T).then(block: (T) -> Unit) = block(this())
