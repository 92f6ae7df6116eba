package com.ice.bag;

public class Constants {

	
	/**
	 * Virtual screen size in pixels. The camera and RatioResolutionPolicy both use it, so the 5:3
	 * ratio is kept on every device.
	 */
	public static final int CW = 800;        // ширина экрана
	public static final int CH = 480;         // высота экрана
	public static final int FPS_LIMIT= 60;       // максимально возможное число кадров в секунду
	public static final int MAX_LIVES=3;          // максимально возможное число жизней у пользователя
	
	public static final float Velocity_player=350;
	
	public static final float Velocity_Icicle_max_slow=300;
	public static float  Velocity_Icicle_max=500;
	
	public static final int NUMBER_SECONDS_SLOW = 10;
	public static final int NUMBER_SECONDS_RUM = 10;
	
	public static final long SPLASH_DURATION = 4000;
	
	
}
