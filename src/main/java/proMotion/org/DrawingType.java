package proMotion.org;

/**
 * <p> 
 * This is a drawing type enumeration to select specific drawing application. 
 */
public enum DrawingType { Pencil, Line , Rectangle, Circle ,Angle,SPLine, Text ,None}
