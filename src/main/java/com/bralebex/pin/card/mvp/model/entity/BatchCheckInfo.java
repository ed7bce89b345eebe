/*
 * Carries the outcome of checking a batch: three int counters plus a success list and an error
 * list of entries. Counters and lists are set independently, so nothing here ties submit_num or
 * error_format_num to the list sizes. A counter left unset reads as 0, while an unset list is null
 * rather than empty, so callers need a null check before iterating.
 */
package com.bralebex.pin.card.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class BatchCheckInfo implements Serializable {

    private int error_format_num;
    private int repeat_num;
    private int submit_num;
    private List<ErrorListEntity> error_list;
    private List<SuccessListEntity> success_list;

    public int getError_format_num() {
        return error_format_num;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object and by
     * anyone else holding the same reference.
     */
    public List<ErrorListEntity> getError_list() {
        return error_list;
    }

    public int getRepeat_num() {
        return repeat_num;
    }

    public int getSubmit_num() {
        return submit_num;
    }

    public List<SuccessListEntity> getSuccess_list() {
        return success_list;
    }

    public void setError_format_num(int error_format_num) {
        this.error_format_num = error_format_num;
    }

    public void setError_list(List<ErrorListEntity> error_list) {
        this.error_list = error_list;
    }

    public void setRepeat_num(int repeat_num) {
        this.repeat_num = repeat_num;
    }

    public void setSubmit_num(int submit_num) {
        this.submit_num = submit_num;
    }

    public void setSuccess_list(List<SuccessListEntity> success_list) {
        this.success_list = success_list;
    }

    /**
     * Has the same three String fields as ErrorListEntity but is a separate type, so an entry of
     * one cannot be placed in the other's list without copying the fields across.
     */
    public static class SuccessListEntity implements Serializable {

        private String number;
        private String password;
        private String rate;

        public String getNumber() {
            return number;
        }

        public String getPassword() {
            return password;
        }

        public String getRate() {
            return rate;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }

    public static class ErrorListEntity implements Serializable {

        private String number;
        private String password;
        private String rate;

        public String getNumber() {
            return number;
        }

        public String getPassword() {
            return password;
        }

        public String getRate() {
            return rate;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
