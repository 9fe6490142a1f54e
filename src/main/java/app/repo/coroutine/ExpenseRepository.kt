/*
 * ExpenseRepository adds nothing to ReportRepository; both names reach the same ExpenseDao.
 */
package app.repo.coroutine

import app.checkout.data.ExpenseDao

/**
 * The expenses, which the stats also read as a report.
 */
open class ReportRepository(@JvmField val dao: ExpenseDao)

class ExpenseRepository(dao: ExpenseDao) : ReportRepository(dao)
