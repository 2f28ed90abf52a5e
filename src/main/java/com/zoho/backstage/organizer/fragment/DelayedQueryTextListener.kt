/*
 * Debounces text edits. Each change cancels the pending job and starts a main-thread coroutine
 * that waits delayPeriod ms and then passes the text to the callback, so only the last edit in a
 * quiet window reaches it. The listener registers itself on the given lifecycle, which cancels any
 * pending job on destroy.
 */
package com.zoho.backstage.organizer.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedQueryTextListener(
    lifeCycle: Lifecycle,
    private val delayPeriod: Long = 500L,
    private val onDelayedQueryTextChange: (text: String) -> Unit
) : TextWatcher, LifecycleObserver {

  private var searchJob: Job? = null
  private val coroutineScope = CoroutineScope(Dispatchers.Main)

  init {
    lifeCycle.addObserver(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  private fun destroy() {
    searchJob?.cancel()
  }

  override fun afterTextChanged(s: Editable?) {}

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {
    // Cancelling before the null check means a null text still drops an earlier pending callback.
    searchJob?.cancel()
    if (newText == null) {
      return
    }
    searchJob = coroutineScope.launch {
      newText.toString().let {
        // With the default 500, typing "a" then "b" 200 ms apart cancels the "a" job, so only "ab"
        // is delivered, 500 ms after the second key.
        delay(delayPeriod)
        onDelayedQueryTextChange.invoke(it)
      }
    }
  }
}
