/*
 * Six user levels, each carrying its constant name as level.
 */
package com.prinonia.mvvm.util.enums

enum class UserLevel(val level: String) {
    Province("Province"),
    Division("Division"),
    District("District"),
    Tehsil("Tehsil"),
    UC("UC"),
    Admin("Admin")
}
