package com.zalrovo.usercentermodule.repository.bean

/**
 * 身份证解析后的实体类
 */
class ParsingCardResponse {
    /**
     * ageCategory : 中老年
     * birthday : 20190808
     * gender : 男
     */

    var ageCategory: String?= null
    /**
     * Birthday stays a digit string in yyyyMMdd form, as the sample shows.
     */
    var birthday: String?= null
    var gender: String?= null
}
