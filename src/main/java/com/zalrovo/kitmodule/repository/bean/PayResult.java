package com.zalrovo.kitmodule.repository.bean;

/**
 * The result map of an Alipay payV2 call. resultStatus "9000" means paid, "6001" cancelled by
 * the user.
 */
public class PayResult {

    private String resultStatus;
    private String memo;
    private ResultBean result;

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The "result" JSON of the payment; none of its fields is read.
     */
    public static class ResultBean {
    }
}
