/*
 * A two-text layout where the second text view shows the policy message and the first acts as the
 * clickable link. The views are cached in onFinishInflate. clickEvents creates a new subject on
 * every call and replaces the link's click listener, so only the most recently returned stream
 * receives clicks. Each click is wrapped in ClickTracer enter/exit calls and emits Unit.
 */
package com.evtetra.productdetail.modules.returnpolicy

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.evtetra.cms.modules.layout.BindingModuleLayout
import databinding2.TwoTextBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import com.evtetra.R

/**
 * Displayed Layout instance
 */
class ReturnPolicyLayout(
    context: Context, attrs: AttributeSet?
) : BindingModuleLayout<TwoTextBinding>(context, attrs) {

    var subject: PublishSubject<*> = PublishSubject.create<Any>()
    private var messageView: TextView? = null
    private var linkView: TextView? = null

    override fun getLayoutResourceId() = R.layout.two_text_layout

    @SuppressLint("CheckResult")
    override fun onFinishInflate() {
        super.onFinishInflate()
        messageView = binding.secondTextView
        linkView = binding.firstTextView
    }

    fun setMessage(messageResource: Int) {
        // Throws a NullPointerException if called before onFinishInflate has cached the view.
        messageView!!.setText(messageResource)
    }

    fun clickEvents(): Observable<in Any> {
        val linkClickSubject = PublishSubject.create<Any>()
        // If the link view is not yet cached, no listener is set and the returned stream never
        // emits.
        linkView?.setOnClickListener { view -> onMoreDetailsClicked(view, linkClickSubject) }
        return linkClickSubject
    }

    private fun onMoreDetailsClicked(
        view: View, subject: PublishSubject<Any>
    ) {
        // click instrumentation wraps the handler
        app.capture.ClickTracer.onClickEnter(view)
        // The finally block guarantees onClickExit pairs with onClickEnter even if a subscriber
        // throws during onNext.
        try {
            onMoreDetailsClickEvent(subject)
        } finally {
            app.capture.ClickTracer.onClickExit()
        }
    }

    private fun onMoreDetailsClickEvent(subject: PublishSubject<Any>) {
        subject.onNext(Unit)
    }
}
