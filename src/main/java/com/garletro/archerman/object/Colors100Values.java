/*
 * Singleton state for a 4x4 sliding-tile board of 16 cells indexed row-major (index = row*4 +
 * col), with one row of start and target data per level. Each cell has a tile value, with -1
 * marking an empty cell, and a rotation code from 1 to 4. currentValues and currentRotationValues
 * are the level's init rows themselves, so moves change those arrays in place. Callers check
 * canMove, then apply the step with setCurrentValuesAndGetNewPosition or turn a tile with
 * setCurrentRotationValues. isLevelFinish then compares the current state with the target rows.
 */
package com.garletro.archerman.object;

public class Colors100Values {
	private static final Colors100Values INSTANCE = new  Colors100Values();
	
	private final int START_INDEX_OF_ROTATABLES=13;
	private final int CURRENT_LEVEL=1;
	private final int TOTAL_COUNT_OF_COLOR100S=16;
	
	private int initValues[][]= {{-1,1,2,3,4,-1,6,7,8,9,10,-1,12,15,14,15},
			{-1,1,2,3,4,5,6,8,9,11,-1,13,14,15,-1,-1},
			{0,1,2,3,4,6,7,8,9,10,11,12,14,15,-1,-1}};
	private int initRotationValues[][]= {{1,1,1,1,1,1,1,1,1,1,1,1,1,2,3,4},
			{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1},
			{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1}};
			
	private int targetValues[][]= {{1,-1,2,3,4,-1,6,7,8,9,10,-1,12,15,14,15},
			{-1,1,2,3,4,5,6,8,9,11,-1,13,14,15,-1,-1},
			{0,1,2,3,4,6,7,8,9,10,11,12,14,15,-1,-1}};
	private int targetRotationValues[][]={{1,1,1,1,1,1,1,1,1,1,1,1,1,2,3,1},
			{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1},
			{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1}};
			
	private float initLocations[][];
	private int currentValues[];
	private int currentRotationValues[];
	
	public Colors100Values(){
		initLocations=new float[TOTAL_COUNT_OF_COLOR100S][2];
		// Array references, not copies: later moves write straight into initValues and
		// initRotationValues.
		currentValues=getInitValues();
		currentRotationValues=getInitRotationValues();
	}
	
	
	public float[][] getInitLocations() {
		for (int i=0;i<TOTAL_COUNT_OF_COLOR100S;i++){
			// Cell centres are 100 apart and start at 50; cell 6 is column 2, row 1, so it sits at
			// (250, 150).
			initLocations[i][0]=(i % 4) * (100) +50;
			initLocations[i][1]=(i / 4) * (100) +50;
		}
		return initLocations;
	}


	public int getInitRotationValues(int i) {
		int pRotation=0;
		// Level rows are zero-based. Codes 1 to 4 map to 0, 90, 180 and 270 degrees, and any other
		// code gives 0.
		if (initRotationValues[CURRENT_LEVEL-1][i]==1){
			pRotation=0;
		}else if (initRotationValues[CURRENT_LEVEL-1][i]==2){
			pRotation=90;
		}else if (initRotationValues[CURRENT_LEVEL-1][i]==3){
			pRotation=180;
		}else if (initRotationValues[CURRENT_LEVEL-1][i]==4){
			pRotation=270;
		}
		return pRotation;
	}
	public void setCurrentRotationValues(int i) {
		// Cycles the code 1→2→3→4→1; for example, 4%4+1 = 1.
		currentRotationValues[i]=currentRotationValues[i] % 4 + 1;
	}
	
	public int setCurrentValuesAndGetNewPosition(int pStartPosition,int pDirection) {
		int pStopPosition=0;
		// Direction 1 moves one row forward (+4), 2 moves one row back (-4), 3 moves left (-1) and
		// 4 moves right (+1). There is no bounds check here, so canMove must pass first.
		if (pDirection==1){
			pStopPosition=pStartPosition+4;
		}else if (pDirection==2){
			pStopPosition=pStartPosition-4;
		}else if (pDirection==3){
			pStopPosition=pStartPosition-1;
		}else if (pDirection==4){
			pStopPosition=pStartPosition+1;
		}
		// The moved tile keeps its value and rotation, and the vacated cell becomes empty with
		// rotation code 1.
		currentValues[pStopPosition]=currentValues[pStartPosition];
		currentValues[pStartPosition]=-1;
		currentRotationValues[pStopPosition]=currentRotationValues[pStartPosition];
		currentRotationValues[pStartPosition]=1;
		return pStopPosition;
	}
	public int getStartIndexOfRotatables() {
		return START_INDEX_OF_ROTATABLES;
	}

	public boolean canMove(int pStartPosition,int pDirection) {
		boolean movable=true;
		// Left-column cells cannot go left and right-column cells cannot go right; otherwise, for
		// example, 4-1 = 3 would wrap to the end of the row above.
		if ((pStartPosition==0 || pStartPosition==4 || pStartPosition==8 ||pStartPosition==12) && pDirection==3)
			return false;
		if ((pStartPosition==3 || pStartPosition==7 || pStartPosition==11|| pStartPosition==15) && pDirection==4)
			return false;
		int pStopPosition=0;
		if (pDirection==1){
			pStopPosition=pStartPosition+4;
		}else if (pDirection==2){
			pStopPosition=pStartPosition-4;
		}else if (pDirection==3){
			pStopPosition=pStartPosition-1;
		}else if (pDirection==4){
			pStopPosition=pStartPosition+1;
		}
		// Row moves past the first or last row fall outside 0 to 15, and the target cell must be
		// empty (-1).
		if (pStopPosition<0 || pStopPosition>15){
			movable=false;
		}else{
			if (currentValues[pStopPosition]!=-1){
				movable=false;
			}
		}
		return movable;
	}

	public int[] getInitValues(){
		return initValues[CURRENT_LEVEL-1];
	}
	
	public int[] getInitRotationValues(){
		return initRotationValues[CURRENT_LEVEL-1];
	}
	
	public int getCountOfColor100s() {
		return TOTAL_COUNT_OF_COLOR100S;
	}	
	
	
	public static Colors100Values getInstance (){
		return INSTANCE;
	}


	public boolean isLevelFinish() {
		// True only when all 16 cells match both value and rotation; the loop stops at the first
		// mismatch.
		boolean finished=false;
		for (int i=0;i<TOTAL_COUNT_OF_COLOR100S;i++){
			if (currentValues[i]==targetValues[CURRENT_LEVEL-1][i] && currentRotationValues[i]==targetRotationValues[CURRENT_LEVEL-1][i])
				finished=true;
			else{
				finished=false;
				break;
			}
		}		
		return finished;
	}
	
	public void printRotationValues() {
		// Debug dump of the current rotation codes to standard output.
		System.out.print("aaa:");
		for (int i=0;i<TOTAL_COUNT_OF_COLOR100S;i++){
			System.out.print(currentRotationValues[i]+",");
		}
		System.out.println("");
	}
}
