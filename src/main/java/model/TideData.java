/*
 * Mutable holder filled through setters after the no-argument constructor. Until setTideLevels,
 * setLowestLevel and setHighestLevel are called, their getters return null.
 */
package model;

import java.util.List;

/**
 * A day's 24 hourly tide levels (index = hour) with the lowest and highest as text.
 */
public class TideData {
    private List<Double> tideLevels;
    private String lowTide;
    private String highTide;

    public TideData() {
    }

    public List<Double> getTideLevels() {
        return tideLevels;
    }

    public void setTideLevels(List<Double> tideLevels) {
        this.tideLevels = tideLevels;
    }

    /**
     * The setter names differ from the getters: setLowestLevel feeds getLowTide and
     * setHighestLevel feeds getHighTide.
     */
    public void setLowestLevel(String lowTide) {
        this.lowTide = lowTide;
    }

    public void setHighestLevel(String highTide) {
        this.highTide = highTide;
    }

    public String getLowTide() {
        return lowTide;
    }

    public String getHighTide() {
        return highTide;
    }
}
