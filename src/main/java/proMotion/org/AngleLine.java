/*
 * Draws a segment from (X1,Y1) to (X2,Y2), labelled with the rounded angle at (X1,Y1) between that
 * segment and the line back to the origin point given to the constructor. draw calls
 * calculateAngle but ignores its result, then takes the label from angleMeasure.
 */
package proMotion.org;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class AngleLine extends Shape {

	/**
	 * The origin stays fixed, because move shifts only the endpoints.
	 */
	int origonX;
	int origonY;
	public AngleLine(int x,int y){
		origonX=x;
		origonY=y;
		
	}
	public void draw(Graphics g) {
		 Graphics2D g2 = (Graphics2D) g;
		 // The finally block still draws the segment if building the label throws.
		 try{
			
			 calculateAngle();
			 g2.setStroke(new BasicStroke(2));
			 // draw angle degree here
			 g2.drawString(Long.toString(Math.round(angleMeasure())),getX1(),getY1());
		 }
		 finally{
			 g2.drawLine(getX1(), getY1(), getX2(), getY2());
		 }
		 
	}
	private double calculateAngle(){
		 System.out.println("X1 "+getX1()+" Y1 "+getY1()+ " OrigonX "+ origonX+" OrigonY "+origonY+" X2 "+ getX2()+" Y2 "+getY2());
		 // Degrees from (X2,Y2) toward (X1,Y1), floored and then folded by quadrant: P1 (10,0) and
		 // P2 (0,0) give 0, hence 90.
		 double exactDegrees=Math.atan2(getY1()-getY2(), getX1()-getX2())*180/ Math.PI ;
		 double degrees = Math.floor(exactDegrees);
		 System.out.println(degrees);
		 if(degrees>=0 && degrees <=90){
			 System.out.println("quadrant 3");
			 return 90- degrees ;
		 }
		else if(degrees>90 && degrees <=180 ){
			System.out.println("quadrant 2");
			return -90 +degrees ;
		}
		else if(degrees>=-180 && degrees <=-90 ){
				System.out.println("quadrant 1");
			return 270 + degrees;			
		}
		else if( (degrees>-90 && degrees< 0) ){
			System.out.println("quadrant 0");	
			return 90 - degrees;
		}
		 return 0;
	}

	public boolean find(int x, int y) {
		return false;
	}

	public void move(int x, int y) {
		 int w = getX2() - getX1();
		 int h = getY2() - getY1();
		 setX1(x);
		 setY1(y);
		 setX2(x+w);
		 setY2(y+h);
	}
	
	public void angle(){
		 // Finds the direction from (X1,Y1) to (X2,Y2) within [0, 2π) and prints it in degrees; dx
		 // -1 and dy 1 give atan(-1)+π, that is 135.
		 double dx = ( (double)getX2()) - ((double)getX1() );
		 double dy = ( (double)getY2() )- ((double)getY1() );
		double inRads = 0;
		if(dx==0){
			 if( dy==0){
				 inRads=0;
			 }
			 else if(dy > 0){
				inRads=Math.PI/2;
			 }
			 else {
				 inRads= Math.PI *3/2;
			 }
		}
		else if(dy==0 ){
			if(dx>0)
				inRads=0;
			else
				inRads=Math.PI;
		}
		else if(dx<0)
			inRads = Math.atan(dy/dx) + Math.PI;
		else if(dy<0)
			inRads = Math.atan(dy/dx) + (2*Math.PI);
		else
			inRads = Math.atan(dy/dx);
		System.out.println((inRads*180/Math.PI));
	}
	public double angleMeasure(){
		double distB;
		double distC;
		double theta;
		// Law of cosines at (X1,Y1): origin (0,0), P1 (10,0) and P2 (10,10) give (100+100-200)/200
		// = 0, so 90 degrees; if P1 meets either other point, acos yields NaN and the label rounds
		// to 0.
		double distA= Math.sqrt( Math.pow((this.origonX- this.getX1()),2.0) + Math.pow((this.origonY- this.getY1()),2.0) );
		distB= Math.sqrt(Math.pow((this.getX2()- this.getX1()),2.0) + Math.pow((this.getY2()- this.getY1()),2.0));
		distC= Math.sqrt(Math.pow((this.getX2()- this.origonX),2.0) + Math.pow((this.getY2()- this.origonY),2.0));
		// law of cosines
		theta = Math.acos((distA * distA + distB * distB - distC * distC)/(2.0*distA*distB));
		theta = (180* theta )/Math.PI;
		System.out.println(theta);
		return theta;
	}

}
