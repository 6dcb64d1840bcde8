/*
 * Generic holder for a server reply: a message, a success flag, an integer result type and a
 * payload of type T. Each is read and written through plain accessors that do no checks.
 */
package com.bribevel.client.base;

public class CashierHttpResponse<T> {

    private String Message;
    private boolean Successed;
    private T Data;
    private int ResultType;


    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isSuccessed() {
        return Successed;
    }

    public T getData() {
        return Data;
    }

    public void setData(T Data) {
        this.Data = Data;
    }

    public void setSuccessed(boolean Successed) {
        this.Successed = Successed;

    }

    public int getResultType() {
        return ResultType;
    }

    public void setResultType(int resultType) {
        ResultType = resultType;
    }
}
