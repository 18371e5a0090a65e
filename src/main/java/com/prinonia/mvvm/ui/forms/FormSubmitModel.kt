/*
 * Holds one submitted monitoring form as a single record that Room stores in the FormSubmit table
 * and Gson reads and writes as JSON. Every property is nullable and defaults to null, except
 * isSync, which defaults to false, so an instance can be built empty and filled in field by field.
 * The companion function rebuilds a record from another one, field by field.
 */
package com.prinonia.mvvm.ui.forms

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "FormSubmit")
data class FormSubmitModel(
    @SerializedName("FormId")
    @Expose
    var FormId: Int ?= null,
    @SerializedName("aicName")
    @Expose
    var aicname: String ?= null,
    @SerializedName("area")
    @Expose
    var area: String ?= null,
    @SerializedName("dayofwork")
    @Expose
    var dayofwork: String ?= null,
    @SerializedName("FamilyId")
    @Expose
    var designationId: String ? = null,
    @SerializedName("designationofmonitor")
    @Expose
    var designationofmonitor: String ?= null,
    @SerializedName("districtCode")
    @Expose
    var districtCode: String ?= null,
    @SerializedName("districtName")
    @Expose
    var districtName: String ?= null,
    @SerializedName("formName")
    @Expose
    var formName: String ?= null,
    @SerializedName("formsList")
    @Expose
    var formList: ArrayList<FormList> ?= null,
    @SerializedName("healthCenterId")
    @Expose
    var healthCenterId: Int ? = null,
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Expose
    var id: Int ? = null,
    @SerializedName("lat")
    @Expose
    var lat: String ? = null,
    @SerializedName("long")
    @Expose
    var long: String ? = null,
    @SerializedName("name")
    @Expose
    var name: String ?= null,
    @SerializedName("populationType")
    @Expose
    var populationType: String ?= null,
    @SerializedName("siteName")
    @Expose
    var siteName: String?= null,
    @SerializedName("supervisorAgency")
    @Expose
    var supervisorAgency: String?= null,
    @SerializedName("supervisorName")
    @Expose
    var supervisorName: String?= null,
    @SerializedName("teamNo")
    @Expose
    var teamNo: String?= null,
    @SerializedName("tehsilCode")
    @Expose
    var tehsilCode: String?= null,
    @SerializedName("tehsilName")
    @Expose
    var tehsilName: String?= null,
    @SerializedName("typeofPost")
    @Expose
    var typeofPost: String?= null,
    @SerializedName("ucCode")
    @Expose
    var ucCode: String?= null,
    @SerializedName("ucName")
    @Expose
    var ucName: String?= null,
    @SerializedName("village_Mohallaha_St")
    @Expose
    var village_Mohallaha_St: String?= null,
    @SerializedName("divisionCode")
    @Expose
    var divisionCode: String?= null,
    @SerializedName("isSync")
    @Expose
    var isSync: Boolean ?= false,
    @SerializedName("member1")
    @Expose
    var member1: String ?= null,
    @SerializedName("member2")
    @Expose
    var member2: String ?= null
) {
    companion object{
        /**
         * Returns a new instance holding the same values as the given record, including its id, so
         * it behaves like the data class copy() with no changes. The formList reference is passed
         * over as is, so both records share one ArrayList and a change to the list through either
         * record shows in both.
         */
        fun to(repository: FormSubmitModel) = repository.run {
            // Arguments are positional, so their order must match the constructor's property order
            // exactly. A property added to the constructor and not added here takes its default
            // value in the new record.
            FormSubmitModel(
                repository.FormId,
                repository.aicname,
                repository.area,
                repository.dayofwork,
                repository.designationId,
                repository.designationofmonitor,
                repository.districtCode,
                repository.districtName,
                repository.formName,
                repository.formList,
                repository.healthCenterId,
                repository.id,
                repository.lat,
                repository.long,
                repository.name,
                repository.populationType,
                repository.siteName,
                repository.supervisorAgency,
                repository.supervisorName,
                repository.teamNo,
                repository.tehsilCode,
                repository.tehsilName,
                repository.typeofPost,
                repository.ucCode,
                repository.ucName,
                repository.village_Mohallaha_St,
                repository.divisionCode,
                repository.isSync,
                repository.member1,
                repository.member2
            )
        }
    }
}
