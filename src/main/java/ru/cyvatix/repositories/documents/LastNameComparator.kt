/*
 * Orders PersonalInfo records by ascending lastName using String.compareTo, which is
 * case-sensitive.
 */
package ru.cyvatix.repositories.documents

import ru.cyvatix.db.objects.PersonalInfo

internal object LastNameComparator : Comparator<PersonalInfo> {
    override fun compare(o1: PersonalInfo, o2: PersonalInfo): Int = o1.lastName.compareTo(o2.lastName)
}
