package com.zalrovo.kitmodule.repository.bean;

/**
 * The member's collected qualifications; point is the points available now.
 */
public class MemberQualificationBean {
    public int point;
}
