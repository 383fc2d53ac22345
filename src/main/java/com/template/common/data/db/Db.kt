/*
 * Plain value types for loan records and messages; loanType, loanStatus and isRead are integer
 * codes.
 */
package com.template.common.data.db

data class Loan(
    val title: String, val loanMoney: Double, val loanType: Int, val loanInName: String, val loanOutName: String,
    val loanStatus: Int, val loanOutDate: String
)

data class Message(val title: String, val subTitle: String, val time: String, val isRead: Int)
