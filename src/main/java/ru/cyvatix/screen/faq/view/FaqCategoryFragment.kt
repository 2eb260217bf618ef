/*
 * Injects the FAQ repository in onCreate. In onViewCreated it reads the category id and name that
 * create put into the arguments. It loads that category's questions on an IO thread and inflates
 * one row per question on the main thread. The subscription lasts from view creation to view
 * destruction, so a result that arrives after onDestroyView is dropped.
 */
package ru.cyvatix.screen.faq.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbelor.utils.kotlin.withArguments
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.db.faq.FaqQuestionItem
import ru.cyvatix.repositories.faq.FaqRepository
import ru.cyvatix.ui.fragment.BaseFragment
import timber.log.Timber

/**
 * Questions of one FAQ category; a tap on a question shows or hides its answer.
 */
class FaqCategoryFragment : BaseFragment() {

    @Inject
    lateinit var faqRepository: FaqRepository

    /**
     * Starts out disposed, so onDestroyView can dispose it even when no load was started.
     */
    private var disposable = Disposables.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads the lateinit faqRepository.
        appComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_faq_category, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(arguments?.getString(EXTRA_CATEGORY_NAME))
        // Without arguments nothing is loaded. A bundle that lacks the key gives 0 from getLong.
        val categoryId = arguments?.getLong(EXTRA_CATEGORY_ID) ?: return
        // Replaced each time the view is created again; the previous subscription was disposed in
        // onDestroyView. Errors are only logged, and the list stays empty.
        disposable = faqRepository.getQuestions(categoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showQuestions, { Timber.e(it) })
    }

    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }

    private fun showQuestions(questions: List<FaqQuestionItem>) {
        // Once the view is gone, no rows are built.
        val container = view?.findViewById<LinearLayout>(R.id.faqQuestionsContainer) ?: return
        // Clears rows left from an earlier call, so questions are not shown twice.
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        questions.forEach { question ->
            val itemView = inflater.inflate(R.layout.item_faq_question, container, false)
            val answerView = itemView.findViewById<TextView>(R.id.tvFaqAnswer)
            itemView.findViewById<TextView>(R.id.tvFaqQuestion).text = question.question
            answerView.text = question.answer
            answerView.isVisible = false
            // Each listener captures its own answer view, so a tap toggles only that question's
            // answer.
            itemView.setOnClickListener { answerView.isVisible = !answerView.isVisible }
            container.addView(itemView)
        }
    }

    companion object {
        private const val EXTRA_CATEGORY_ID = "extra_category_id"
        private const val EXTRA_CATEGORY_NAME = "extra_category_name"

        /**
         * The id and name travel in the arguments, not in the constructor, so they are still there
         * when the fragment is re-created.
         */
        fun create(categoryId: Long, categoryName: String): FaqCategoryFragment =
            FaqCategoryFragment().withArguments(
                EXTRA_CATEGORY_ID to categoryId,
                EXTRA_CATEGORY_NAME to categoryName
            )
    }
}
