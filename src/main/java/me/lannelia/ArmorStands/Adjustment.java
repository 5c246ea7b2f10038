/*
 * Two step sizes, hard and fine, whose toString gives a lowercase label.
 */
package me.lannelia.ArmorStands;

public enum Adjustment {
    HARD("hard"),
    FINE("fine");
    
    String name;
    
    Adjustment(String name){
        this.name = name;
    }
    
    public String toString(){
        return name;
    }
}
