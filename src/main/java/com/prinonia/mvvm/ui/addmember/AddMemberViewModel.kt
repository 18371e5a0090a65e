/*
 * Declares a class with no constructor parameters or members.
 */
package com.prinonia.mvvm.ui.addmember

class AddMemberViewModel
