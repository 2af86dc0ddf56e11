/*
 * Holds a cancellation policy as one introduction string plus a list of description lines. Its
 * getters replace null with an empty string or an empty list.
 */
package com.zalrovo.kitmodule.repository.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CancelPolicyBean implements Serializable {

    private List<String> cancelPolicyDesc;
    private String cancelPolicyIntroduce;

    public String getCancelPolicyIntroduce() {
        return cancelPolicyIntroduce == null ? "" : cancelPolicyIntroduce;
    }

    public void setCancelPolicyIntroduce(String cancelPolicyIntroduce) {
        this.cancelPolicyIntroduce = cancelPolicyIntroduce;
    }

    public List<String> getCancelPolicyDesc() {
        // When the field is null, each call returns a new empty list that is not stored, so
        // anything added to it is lost. Use the setter to keep a list.
        return cancelPolicyDesc == null ? new ArrayList<>() : cancelPolicyDesc;
    }

    public void setCancelPolicyDesc(List<String> cancelPolicyDesc) {
        this.cancelPolicyDesc = cancelPolicyDesc;
    }
}
