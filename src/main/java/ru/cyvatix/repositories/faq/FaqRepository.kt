package ru.cyvatix.repositories.faq

import io.reactivex.Completable
import io.reactivex.Single
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.db.faq.FaqCategoryItem
import ru.cyvatix.db.faq.FaqQuestionItem

/**
 * The FAQ from the mobile-info host (frequently_asked_questions.json), grouped by category.
 * Questions without a category go into one general category named [GENERAL_CATEGORY_NAME];
 * category ids are 1.. in the order the categories first appear.
 * The loaded FAQ is kept in memory, for every instance, until [invalidateCache].
 */
class FaqRepository(
    @Suppress("unused") private val cyvatixDbManager: CyvatixDbManager,
    private val mobileInfoService: MobileInfoApi.Service
) {

    /**
     * Replaces the cached FAQ only on success, so a failed request keeps the previous one.
     */
    fun updateFaq(locale: String): Completable =
        mobileInfoService.getFaq(locale)
            .doOnSuccess { items ->
                val names = items.map { it.category?.takeIf(String::isNotBlank) ?: GENERAL_CATEGORY_NAME }.distinct()
                // Blank and missing categories share the general name. distinct keeps
                // first-appearance order, so categories [Tickets, FAQ, Baggage] get ids 1, 2, 3.
                val ids = names.withIndex().associate { (index, name) -> name to (index + 1).toLong() }
                // Categories are written before questions. A reader in between may see new
                // categories with old questions.
                categories = names.map { FaqCategoryItem(ids.getValue(it), it) }
                questions = items.map {
                    val name = it.category?.takeIf(String::isNotBlank) ?: GENERAL_CATEGORY_NAME
                    FaqQuestionItem(it.id, ids.getValue(name), it.question, it.answer)
                }
            }
            .ignoreElement()

    /**
     * Empty until updateFaq succeeds, and again after invalidateCache.
     */
    fun getCategories(): Single<List<FaqCategoryItem>> = Single.fromCallable { categories }

    fun getQuestions(categoryId: Long): Single<List<FaqQuestionItem>> =
        Single.fromCallable { questions.filter { it.categoryId == categoryId } }

    fun invalidateCache() {
        categories = emptyList()
        questions = emptyList()
    }

    companion object {
        const val GENERAL_CATEGORY_NAME = "FAQ"

        // Kept for the whole app: each screen's graph builds its own repository.
        @Volatile
        private var categories: List<FaqCategoryItem> = emptyList()

        @Volatile
        private var questions: List<FaqQuestionItem> = emptyList()
    }
}
