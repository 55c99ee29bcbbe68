/*
 * Gson model of a day's tide reply: twenty-four hourly fields named by clock hour, each read from
 * the JSON key of the same name.
 */
package com.talvalin.bruneiweather.v2.api.response;

/**
 * Tide level in metres for each hour of one day, flat on the reply: am12 is midnight, pm11 is
 * 11 PM.
 */
public class TideResponse extends BaseResponse {

    /**
     * A boxed Double, so an hour missing from the reply stays null instead of turning into 0.0;
     * callers must check for null before unboxing.
     */
    private Double am12;

    private Double am1;

    private Double am2;

    private Double am3;

    private Double am4;

    private Double am5;

    private Double am6;

    private Double am7;

    private Double am8;

    private Double am9;

    private Double am10;

    private Double am11;

    /**
     * pm12 is noon. In hour-of-day order the fields run am12, am1 to am11, pm12, then pm1 to pm11,
     * so hour 13 is pm1 and hour 23 is pm11.
     */
    private Double pm12;

    private Double pm1;

    private Double pm2;

    private Double pm3;

    private Double pm4;

    private Double pm5;

    private Double pm6;

    private Double pm7;

    private Double pm8;

    private Double pm9;

    private Double pm10;

    private Double pm11;

    /**
     * Each getter returns its field unchanged, possibly null; to walk the day in order, call them
     * from getAm12 through to getPm11.
     */
    public Double getAm12() {
        return am12;
    }

    public Double getAm1() {
        return am1;
    }

    public Double getAm2() {
        return am2;
    }

    public Double getAm3() {
        return am3;
    }

    public Double getAm4() {
        return am4;
    }

    public Double getAm5() {
        return am5;
    }

    public Double getAm6() {
        return am6;
    }

    public Double getAm7() {
        return am7;
    }

    public Double getAm8() {
        return am8;
    }

    public Double getAm9() {
        return am9;
    }

    public Double getAm10() {
        return am10;
    }

    public Double getAm11() {
        return am11;
    }

    public Double getPm12() {
        return pm12;
    }

    public Double getPm1() {
        return pm1;
    }

    public Double getPm2() {
        return pm2;
    }

    public Double getPm3() {
        return pm3;
    }

    public Double getPm4() {
        return pm4;
    }

    public Double getPm5() {
        return pm5;
    }

    public Double getPm6() {
        return pm6;
    }

    public Double getPm7() {
        return pm7;
    }

    public Double getPm8() {
        return pm8;
    }

    public Double getPm9() {
        return pm9;
    }

    public Double getPm10() {
        return pm10;
    }

    public Double getPm11() {
        return pm11;
    }

}
