package maintv

/** Listener the player screen can hold for its video player; the screen keeps none set. */
interface PlayerListener
