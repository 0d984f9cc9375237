/*
 * Keeps an ordered list of shapes for a panel inside an internal frame and paints them in list
 * order, scaled when the frame has been resized since the first shape was added. Mouse handlers
 * build the drawing: a press adds a shape of the current drawingType and sets both of its points,
 * a drag moves its second point or extends a pencil stroke, single clicks add spline points until
 * a meta click ends it, and a double click selects the nearest shape so mouse moves carry it.
 * Every frame size getter reads window, which paintComponent, add, setSize and toDrawing refresh
 * from the grandparent container first.
 */
package proMotion.org;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

// This class is used for drawing on the Internal frame.
      
public class MovieCanvas extends JPanel {
	
	/**
	 * Shapes in paint order; the last entry is the shape being drawn, which the mouse handlers
	 * reach through getLast and updateLast.
	 */
	private ArrayList shapes = null;
	private boolean drawing, moving;
	private Color color;
	/**
	 * Index into shapes of the shape that mouse moves carry, or -1 when none is selected.
	 */
	private int movingIndex = -1;
	private JInternalFrame window = null;
	/**
	 * Frame size recorded when the first shape is added, or by setSize while still 0x0;
	 * paintComponent and toDrawing scale against it.
	 */
	private int widthValue, heightValue;
	
	/**
	 * Picks which shape a mouse press adds; None makes presses add nothing new.
	 */
	public DrawingType drawingType = DrawingType.None;
	/**
	 * Set when an angle is added so that one later press, which would otherwise start a new shape,
	 * is swallowed.
	 */
	private boolean isAngle=false;
	/**
	 * True while a spline is open, so further presses add no second spline until a meta click,
	 * clear or undo ends it.
	 */
	private boolean isSPLine = false;
	
	public MovieCanvas() {
		setShapes(new ArrayList());
		setDrawing(false);
		setMoving(false);	
		setColor(Color.black);
		
		addFocusListener(new FocusAdapter(){

			public void focusGained(FocusEvent evt)
			{
				// Focus gained by the panel is passed on to the enclosing frame held in window.
				window.requestFocus();
				System.out.println(evt.getID());
			}
			});

		addMouseListener (new MouseHandler());
		addKeyListener (new KeyHandler());
		addMouseMotionListener (new MouseMotionHandler());
		setWidthValue(0);
		setHeightValue(0);
	}
	
	public void AddPencil()
	{
		Pencil pencil = new Pencil();
		this.add(pencil);
	}

	public void AddRectangle()
	{
		Rectangle rectangle = new Rectangle();
		this.add(rectangle);
	}

	public void AddCircle()
	{
		Circle circle = new Circle();
		this.add(circle);
	}
	
	public void AddAngle()
	{
		Angle angle = new Angle();
		this.add(angle);
		// Arms the one-shot skip in mousePressed.
		isAngle=true;
	}
	
	public void AddSPLine()
	{
		// With a spline already open nothing is added, and mousePressed then resets the points of
		// the spline that is still last in the list.
		if(isSPLine==false)
		{
			SPLine spLine = new SPLine();
			this.add(spLine);
			isSPLine=true;
		}
		
	}

	public void AddText()
	{
		Text text = new Text();
		String message = JOptionPane.showInputDialog(this,"Please Enter A Message","Swingloft");
		// A cancelled dialog gives an empty text, which draws nothing.
		text.setText(message == null ? "" : message);
		this.add(text);
	}

	public void AddLine()
	{
		Line line = new Line();
		this.add(line);
	}
	
	/**
	 * Creates and appends one shape of the current drawingType; with None nothing is added, so
	 * mousePressed works on whatever shape is already last.
	 */
	public void AddDrawingObject()
	{
		switch(drawingType)
		{
			case Angle:
				this.AddAngle();
				return;
			case Pencil:
				this.AddPencil();
				return;
			case Rectangle:
				this.AddRectangle();
				return;
			case Circle:
				this.AddCircle();
				return;
			case SPLine:
				this.AddSPLine();
				return;
			case Text:
				this.AddText();
				return;
			case Line:
				this.AddLine();
				return;
			case None:
				return;
		}
	}
	
	public void paintComponent(Graphics g){
		Shape shape = null;
		// The cast requires the panel's grandparent container to be a JInternalFrame.
		window=(JInternalFrame)this.getParent().getParent();
		super.paintComponent(g);
		g.setColor(getColor());
		
		
		// Scaling applies only once the frame size differs from the one recorded with the first
		// shape.
		if(getWidthValue()!=getFrameWidth() || getHeightValue()!=getFrameHeight())
		{
	
			Graphics2D g2 = (Graphics2D)g;
		
			// For example, if 400x300 was recorded and the frame is now 800x600, x scales by 2.0
			// and y by 2.0 - 0.05 = 1.95. The mouse handlers divide the pointer by the same factors.
			double x = getScaleX();
			double y = getScaleY();
			g2.scale(x,y);

		}


		// Shapes are painted in list order, so later ones cover earlier ones.
		for(int i=0; i<getShapes().size(); i++)
		{
			shape = (Shape)getShapes().get(i);
			shape.draw(g);
		}
	}

	private double getScaleX()
	{
		// Ratio of current to recorded width, e.g. a frame now 600 wide over a recorded 400 gives
		// 1.5.
		return (double)getFrameWidth() / getWidthValue();
	}

	private double getScaleY()
	{
		return (double)getFrameHeight() / getHeightValue() - 0.05;
	}

	/**
	 * The pointer in the drawing's own coordinates: paintComponent scales the shapes by the
	 * frame size over the recorded one, so the pointer is divided by the same factors.
	 */
	private Point toDrawing(MouseEvent e)
	{
		window=(JInternalFrame)this.getParent().getParent();
		// With no shapes nothing is drawn, and an unchanged frame means no scaling, so in both
		// cases the raw pointer position is used.
		if(getShapes().size()==0 || getWidthValue()==getFrameWidth() && getHeightValue()==getFrameHeight())
			return e.getPoint();
		return new Point((int)Math.round(e.getX() / getScaleX()), (int)Math.round(e.getY() / getScaleY()));
	}

	public void add(Shape shape)
	{
		// window must be current before the frame size getters below read it.
		window=(JInternalFrame)this.getParent().getParent();
		// repaint only queues a paint, so the shape appended below is still drawn.
		this.repaint();
		// The first shape fixes the reference size; after a clear, the next shape records the
		// frame size afresh.
		if(this.getShapes().size()==0)
		{
			this.setWidthValue(this.getFrameWidth());
			this.setHeightValue(this.getFrameHeight());

		}
		getShapes().add(shape);
		System.out.println(getShapes().size());
	}
	
	public void removeLast()
	{
		if(getShapes().size()==0)
			return;
		getShapes().remove(getShapes().size()-1);
	}
	
	/**
	 * Clearing or undoing also ends an open spline and the move mode, whose shapes may be gone.
	 */
	public void clearDrawing()
	{
		getShapes().clear();
		isSPLine=false;
		setMoving(false);
		movingIndex=-1;
		this.repaint();	
	}
	
	public void undoDrawing()
	{
		this.removeLast();
		isSPLine=false;
		setMoving(false);
		movingIndex=-1;
		this.repaint();
	}

	public Shape getLast()
	{
		if(getShapes().size()==0)
			return null;
		
		return (Shape)getShapes().get(getShapes().size()-1);
	}

	public Shape getSecondLast()
	{
		if(getShapes().size()<=1)
			return null;

		return (Shape)getShapes().get(getShapes().size()-2);
	}

	public void updateLast(Shape shape)
	{
		if(getShapes().size()==0)
			return;

		// Replaces the last entry; when shape is that same object, as the mouse handlers pass it,
		// the list ends up as it was.
		removeLast();
		getShapes().add(shape);
	}
	
	public void update(int changedIndex)
	{
	}

	public ArrayList getShapes() {
		return shapes;
	}

	public void setShapes(ArrayList shapes) {
		this.shapes = shapes;
	}

	public void setSize()
	{
		window=(JInternalFrame)this.getParent().getParent();

		// Records the frame size only while none is recorded; add records it anyway for the first
		// shape.
		if(this.getWidthValue()==0 && this.getHeightValue()==0)
		{
			this.setWidthValue(this.getFrameWidth());
			this.setHeightValue(this.getFrameHeight());

		}
	}

	public int getFrameWidth()
	{
		return window.getWidth();
	}
	public int getFrameHeight()
	{
		return window.getHeight();
	}
	public int getFrameX()
	{
		return window.getX();
	}
	public int getFrameY()
	{
		return window.getY();
	}
	
	public void update(Graphics g)
	{
		// Paints straight away instead of clearing first; the super call in paintComponent paints
		// the background itself.
		paintComponent(g);
	}
	
	private class KeyHandler extends KeyAdapter
	{
		public KeyHandler()
		{
		}
		
		public void keyPressed(KeyEvent evt)
		{
			System.out.println(evt.getKeyChar());
		}
	}
	
	private class MouseHandler extends MouseAdapter
	{
		public MouseHandler()
		{
		}

		/**
		 * A double click selects the shape nearest the pointer for moving; any other click ends
		 * move mode and, while drawing, feeds an open spline.
		 */
		public void mouseClicked(MouseEvent e)
		{
			Point p = toDrawing(e);
			if(e.getClickCount()==2)
			{
				// selectObject gives -1 on a miss, which leaves move mode off.
				movingIndex = selectObject(p.x, p.y);
				if(movingIndex==-1)
					return;
				else
					setMoving(true);
				return;
			}
			
			setMoving(false);
			movingIndex=-1;

			if(!isDrawing())
				return;
			
			// Clicks matter only when the last shape is a spline: a meta click, as the right
			// button gives, completes it and lets the next press start a new one, and any other
			// click appends a point.
			if(getLast().getClass().getName()=="proMotion.org.SPLine" && isDrawing())
			{				
				SPLine spline = (SPLine) getLast();

				if(e.isMetaDown())
				{
					spline.setComplete(true);
					MovieCanvas.this.repaint();
					isSPLine=false;
				} else 
				{
					spline.add(p.x,p.y);
					MovieCanvas.this.repaint();
				}
			}	
		}
		
		public void mousePressed(MouseEvent e) 
		{
			Shape shape = null;			
			if(!isDrawing())
				return;
			Point p = toDrawing(e);

			// Skip the press that follows a freshly completed angle
			// instead of starting another shape.
			try
			{
				// After an angle's release appends its AngleLine, the angle is second last;
				// skipping this press leaves the AngleLine last, so the following drag sets the
				// end of the second arm.
				if(getSecondLast().getClass().getName()=="proMotion.org.Angle"  && isAngle==true)
				{
					isAngle=false;
					return;
				}
			}
			catch(NullPointerException ex)
			{
				// Reached when fewer than two shapes exist, since getSecondLast then returns null;
				// the press carries on and adds a shape.
				System.out.println("Null Pointer Exception");
			}
		
			try
			{ 
				// Appends a shape and puts both its points on the press point, e.g. a press at
				// (40,25) gives x1=x2=40 and y1=y2=25; dragging then moves only the second point.
				AddDrawingObject();
				System.out.println("X "+ p.x+" Y "+p.y);
				shape = getLast();
				shape.setX1(p.x);
				shape.setY1(p.y);
				shape.setX2(p.x);
				shape.setY2(p.y);
				updateLast(shape);
			}
			catch(Throwable ex)
			{
				throw ex;
			}
		}
			
		public void mouseReleased(MouseEvent e) 
		{
			if(!isDrawing())
				return;

			// A spline grows through clicks, so its release does nothing.
			if(getLast().getClass().getName() == "proMotion.org.SPLine")
				return;
		
			//Code for the Angle
			if(getLast().getClass().getName()=="proMotion.org.Angle")
			{
				//Start of Angle Code
				try
				{	
					// The AngleLine is built with the angle's first point and starts and ends at
					// the angle's end point, e.g. an angle from (10,10) to (50,30) gives an
					// AngleLine built with (10,10) whose points are both (50,30); it is appended
					// right after the angle, as mouseMoved expects.
					AngleLine angleLine = new AngleLine(getLast().getX1(),getLast().getY1());
					angleLine.setX1(getLast().getX2());
					angleLine.setY1(getLast().getY2());
					angleLine.setX2(getLast().getX2());
					angleLine.setY2(getLast().getY2());
					add(angleLine);
					MovieCanvas.this.repaint();
				}
				catch(Throwable ex)
				{
					throw ex;
				}
				//end of Angle Code
			}
			else
				MovieCanvas.this.repaint();
		}
	}
	
	private class MouseMotionHandler implements MouseMotionListener 
	{
		public MouseMotionHandler()
		{
		}

		/**
		 * Pencil strokes collect every drag point; other shapes have their second point follow the
		 * pointer.
		 */
		public void mouseDragged(MouseEvent e)
		{
			if(!isDrawing())
				return;

			Shape shape = getLast();
			Point p = toDrawing(e);

			if(shape.getClass().getName() == "proMotion.org.Pencil")
			{
				Pencil pencil = (Pencil) shape;
			
				pencil.add(p.x,p.y);
				MovieCanvas.this.repaint();
			} else
			{
				shape.setX2(p.x);
				shape.setY2(p.y);
				updateLast(shape);
				MovieCanvas.this.repaint();
			}
		}

		/**
		 * While moving, the selected shape follows the pointer through its own move, with no
		 * button held.
		 */
		public void mouseMoved(MouseEvent e) 
		{
			if(!isMoving())
				return;
			
			Shape shape = null; 
			Point p = toDrawing(e);
			if(getShapes().get(movingIndex).getClass().getName()=="proMotion.org.Angle")
			{
				shape = (Shape)getShapes().get(movingIndex);
				shape.move(p.x, p.y);
				// Read after the move so the angle line follows the angle's new end point.
				int x=shape.getX2();
				int y=shape.getY2();

				//an angle is stored as two shapes: the angle itself and,
				//right after it, its second line, which is moved to the
				//end point of the first one. An undo may have removed that line.

				if(movingIndex+1<getShapes().size() && getShapes().get(movingIndex+1) instanceof AngleLine)
				{
					shape = (Shape)getShapes().get(movingIndex+1);
					shape.move(x, y);
				}

				MovieCanvas.this.repaint();					
				return;
			}
			// Moving
			shape = (Shape)getShapes().get(movingIndex);
			shape.move(p.x, p.y);
			MovieCanvas.this.repaint();
		}
	}

	public boolean isDrawing() {
		return drawing;
	}

	/**
	 * setMoving also sets the cursor, so the later of the two calls decides which one shows.
	 */
	public void setDrawing(boolean drawing) {
		if(drawing){
			this.setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		} else { 
			this.setCursor(Cursor.getDefaultCursor());
		}
		this.drawing = drawing;
	}

	/**
	 * Getter for property color.
	 * @return Value of property color.
	 */
	public Color getColor() {
		return color;
	}
	
	/**
	 * Setter for property color.
	 *
	 */
	public void setColor(Color color) {
		this.color = color;
	}

	public boolean isMoving() {
		return moving;
	}
	
	public void setMoving(boolean moving) {
		this.moving = moving;
		if(moving){
			this.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
		} else {
			this.setCursor(Cursor.getDefaultCursor());
		}
	}
	
	/**
	 * Among all shapes whose find accepts the point, returns the list index of the one whose first
	 * point is closest; e.g. hits whose first points lie 3 and 8 pixels away pick the first.
	 */
	public int selectObject(int x, int y) {
		Shape shape = null;
		ArrayList matchList = new ArrayList();
		
		for(int i=0; i<getShapes().size(); i++){
			shape = (Shape)getShapes().get(i);
			if(shape.find(x, y)){
				matchList.add(shape);
				System.out.println("Shape Match: "+ shape.getClass().getName());
			}
		}
		
		if(matchList.size()==0){
			// Nothing to see, move along.
			return -1;
		}
		
		int closestIndex = 0;
		shape = (Shape)matchList.get(closestIndex);
		Point point = new Point(x,y);
		double closestDistance = point.distance(shape.getX1(), shape.getY1());
		
		for(int i=1; i<matchList.size(); i++){
			shape = (Shape)matchList.get(i);
			// Strict less-than keeps the earlier shape when distances are equal.
			if(point.distance(shape.getX1(), shape.getY1()) < closestDistance){
				// Switched
				closestIndex = i;
				closestDistance = point.distance(shape.getX1(), shape.getY1());
			}
		}
		
		// Return the closest hit.
		return getShapes().indexOf(matchList.get(closestIndex));
	}

	public int getWidthValue() {
		return widthValue;
	}

	public void setWidthValue(int widthValue) {
		this.widthValue = widthValue;
	}

	public int getHeightValue() {
		return heightValue;
	}

	public void setHeightValue(int heightValue) {
		this.heightValue = heightValue;
	}
}
