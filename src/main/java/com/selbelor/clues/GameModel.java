/*
 * Holds the puzzle for one level of a clue-word game in static fields that every caller shares.
 * getLevelCriteria sets mLevel, derives mTargetTime through setTarget, then picks four clue words
 * and an answer for levels 1 to 100. It turns the answer into letter codes with
 * ConvertStringToAsci and scatters those codes among random filler codes in mList with
 * getAlphabateList. That order is required: the scatter step reads mAns, and the conversion step
 * builds it. mList is the same 18-slot array throughout and is rewritten in place, so a caller
 * holding it sees each new level's tiles.
 */
package com.selbelor.clues;

import java.util.Random;

public class GameModel {

	/**
	 * getLevelCriteria assigns this before setTarget reads it to choose mTargetTime.
	 */
	public static int mLevel;
	/**
	 * Four clue words for the current level; each case replaces the whole array rather than
	 * editing it, and it stays null until a level from 1 to 100 is loaded.
	 */
	public static String[] mOption;
	/**
	 * Answer for the current level in upper case; it may hold a space, as in level 13, which
	 * ConvertStringToAsci maps to its own code.
	 */
	public static String mAnsString;
	/**
	 * One code per character of mAnsString, in order: A to Z become 1 to 26 and a space becomes
	 * 27. A new array is built for each answer, so its length matches that answer's length.
	 */
	public static int[] mAns;
	/**
	 * Letter tiles for the level, 18 slots. Slots 1 to 17 may receive answer codes; slot 0 always
	 * gets a random filler. After getAlphabateList every slot holds 1 to 27, and 27 appears only
	 * for an answer space.
	 */
	public static int[] mList = new int[18];
	/**
	 * Seconds allowed for the level, set by setTarget from mLevel.
	 */
	public static int mTargetTime = 20;
	/**
	 * One generator serves both answer placement and filler letters; it is created without a seed,
	 * so layouts differ from run to run.
	 */
	private static Random mRandom = new Random();

	/**
	 * Loads clues and answer for levels 1 to 100. Any other value matches no case and leaves the
	 * previous puzzle in place. mLevel is set from the argument for setTarget.
	 */
	public static void getLevelCriteria(int aLevel) {
		mLevel = aLevel;
		// Runs before the switch, so the time limit is updated even when aLevel matches no case.
		setTarget();
		// Every case assigns mOption and mAnsString first, because ConvertStringToAsci reads
		// mAnsString and getAlphabateList reads the mAns it builds; a new level added here needs
		// the same order.
		switch (aLevel) {
		case 1:
			// Clue words are display text only and never pass through the letter-code conversion;
			// only mAnsString does.
			mOption = new String[] { "gem", "rock", "jewel", "rhombus" };
			mAnsString = "DIAMOND";
			// For DIAMOND: D=4, I=9, A=1, M=13, O=15, N=14, D=4, so mAns is {4, 9, 1, 13, 15, 14,
			// 4}; the repeated D takes two separate slots in mList.
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 2:
			mOption = new String[] { "rain", "drink", "transparent", "aqua" };
			mAnsString = "WATER";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 3:
			mOption = new String[] { "fruit", "yellow", "sweet", "shake" };
			mAnsString = "MANGO";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 4:
			mOption = new String[] { "building", "discipline", "faculty",
					"education" };
			mAnsString = "SCHOOL";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 5:
			mOption = new String[] { "electricity", "blade", "air", "machine" };
			// FAN gives the three codes {6, 1, 14}, which go into three of slots 1 to 17; the
			// other 15 slots receive random fillers.
			mAnsString = "FAN";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 6:
			mOption = new String[] { "kit", "carry", "container", "storage" };
			mAnsString = "BAG";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 7:
			mOption = new String[] { "maker", "master", "supreme",
					"all powerful" };
			mAnsString = "GOD";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 8:
			mOption = new String[] { "transport", "bullet", "lines", "express" };
			mAnsString = "TRAIN";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 9:
			mOption = new String[] { "deliver", "convey", "mouth", "orate" };
			mAnsString = "SPEAK";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 10:
			mOption = new String[] { "pride", "pack", "fierce", "big" };
			mAnsString = "LION";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 11:
			mOption = new String[] { "cylinder", "long", "thin", "graphite" };
			mAnsString = "PENCIL";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 12:
			mOption = new String[] { "air", "expand", "ascend", "colorful" };
			// Doubled letters each get their own slot: B, A, L, L, O, O, N yields {2, 1, 12, 12,
			// 15, 15, 14}, so two 12s and two 15s appear in mList alongside any fillers that
			// happen to match.
			mAnsString = "BALLOON";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 13:
			mOption = new String[] { "ship", "mystery", "vessel", "space" };
			// The longest answer, at 13 characters including the space coded 27; it fills 13 of
			// the 17 answer slots, leaving slot 0 and four others for fillers.
			mAnsString = "FLYING SAUCER";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 14:
			mOption = new String[] { "sleep", "dark", "blackness", "shadows" };
			mAnsString = "NIGHT";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 15:
			mOption = new String[] { "guide", "instructor", "educator",
					"mentor" };
			mAnsString = "TEACHER";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 16:
			mOption = new String[] { "chain", "rotation", "metal", "wheels" };
			mAnsString = "BICYCLE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 17:
			mOption = new String[] { "rescue", "van", "transport", "hospital" };
			mAnsString = "AMBULANCE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 18:
			mOption = new String[] { "abacus", "brain", "machine",
					"intelligent" };
			mAnsString = "COMPUTER";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 19:
			mOption = new String[] { "land", "reef", "water", "region" };
			mAnsString = "ISLAND";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 20:
			mOption = new String[] { "album", "volume", "text", "read" };
			mAnsString = "BOOK";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 21:
			mOption = new String[] { "stone", "slab", "solid", "building" };
			mAnsString = "BRICK";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 22:
			mOption = new String[] { "water", "body", "reservoir", "swim" };
			mAnsString = "LAKE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 23:
			mOption = new String[] { "blue", "stratosphere", "heaven", "air" };
			mAnsString = "SKY";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 24:
			mOption = new String[] { "slate", "school", "write", "black" };
			mAnsString = "BLACKBOARD";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 25:
			mOption = new String[] { "flat top", "legs", "furniture",
					"horizontal surface" };
			mAnsString = "TABLE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 26:
			mOption = new String[] { "translucent", "brittle", "reflector",
					"image" };
			mAnsString = "GLASS";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 27:
			mOption = new String[] { "prize", "victory", "souvenir", "record" };
			mAnsString = "TROPHY";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 28:
			mOption = new String[] { "instrument", "contact", "call", "buzz" };
			mAnsString = "TELEPHONE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 29:
			mOption = new String[] { "two", "sense", "see", "vision" };
			mAnsString = "EYES";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 30:
			mOption = new String[] { "water", "food", "pisces", "cold-blooded" };
			mAnsString = "FISH";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 31:
			mOption = new String[] { "device", "screen", "box", "antenna" };
			mAnsString = "TELEVISION";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 32:
			mOption = new String[] { "tusk", "jungle", "huge", "jumbo" };
			mAnsString = "ELEPHANT";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 33:
			mOption = new String[] { "star", "bright", "warm", "flare" };
			mAnsString = "SUN";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 34:
			mOption = new String[] { "round", "map", "ball", "object" };
			mAnsString = "GLOBE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 35:
			mOption = new String[] { "star", "fireball", "tail", "space" };
			mAnsString = "COMET";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 36:
			mOption = new String[] { "opaque", "liquid", "white", "mammals" };
			mAnsString = "MILK";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 37:
			mOption = new String[] { "attire", "cover", "robe", "drapes" };
			mAnsString = "CLOTHES";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 38:
			mOption = new String[] { "park", "enclosure", "zoological",
					"wildlife" };
			mAnsString = "ZOO";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 39:
			mOption = new String[] { "drama", "stage", "art", "theatre" };
			mAnsString = "ACTING";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 40:
			mOption = new String[] { "fondness", "affection", "liking",
					"emotion" };
			mAnsString = "LOVE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 41:
			mOption = new String[] { "auto", "road", "vehicle", "engine" };
			mAnsString = "CAR";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 42:
			mOption = new String[] { "outdoor", "field", "play", "children" };
			// Ten codes take ten of the 17 answer slots, so 8 of the 18 tiles are fillers, slot 0
			// among them.
			mAnsString = "PLAYGROUND";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 43:
			mOption = new String[] { "ruler", "monarch", "chief", "dictator" };
			mAnsString = "KING";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 44:
			mOption = new String[] { "dome", "timber", "plaster", "beam" };
			mAnsString = "CEILING";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 45:
			mOption = new String[] { "book", "journal", "log", "record" };
			mAnsString = "DIARY";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 46:
			mOption = new String[] { "bird", "black", "caw", "boast" };
			mAnsString = "CROW";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 47:
			mOption = new String[] { "machine", "heat", "meal", "cook" };
			mAnsString = "MICROWAVE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 48:
			mOption = new String[] { "device", "round", "dial", "display" };
			mAnsString = "CLOCK";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 49:
			mOption = new String[] { "bells", "union", "engaged", "rites" };
			mAnsString = "WEDDING";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 50:
			mOption = new String[] { "trip", "daring", "thrill", "excitement" };
			mAnsString = "ADVENTURE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 51:
			mOption = new String[] { "evil", "black", "broom", "magic" };
			mAnsString = "WITCH";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 52:
			mOption = new String[] { "camera", "record", "memory", "frame" };
			mAnsString = "PHOTOGRAPH";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 53:
			mOption = new String[] { "height", "elevation", "pinnacle", "rocky" };
			mAnsString = "MOUNTAIN";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 54:
			mOption = new String[] { "arm", "metal", "sharp", "blade" };
			mAnsString = "SWORD";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 55:
			mOption = new String[] { "alluring", "grace", "woman", "classy" };
			mAnsString = "BEAUTIFUL";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 56:
			mOption = new String[] { "deep", "blue", "tide", "water" };
			mAnsString = "OCEAN";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 57:
			mOption = new String[] { "pathfinder", "seeker", "dare", "wanderer" };
			mAnsString = "EXPLORER";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 58:
			mOption = new String[] { "event", "long", "contest", "race" };
			mAnsString = "MARATHON";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 59:
			mOption = new String[] { "escalate", "building", "access", "steps" };
			mAnsString = "STAIRCASE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 60:
			mOption = new String[] { "light", "wax", "wick", "torch" };
			mAnsString = "CANDLE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 61:
			mOption = new String[] { "sweet", "incense", "nose", "aroma" };
			mAnsString = "FRAGRANCE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 62:
			mOption = new String[] { "person", "contender", "professional",
					"games" };
			mAnsString = "ATHLETE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 63:
			mOption = new String[] { "material", "screen", "window", "cover" };
			mAnsString = "CURTAIN";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 64:
			mOption = new String[] { "pet", "mammal", "faithful", "bark" };
			mAnsString = "DOG";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 65:
			mOption = new String[] { "mop", "swab", "sweep", "cleaning" };
			mAnsString = "BROOM";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 66:
			mOption = new String[] { "round", "disc", "vehicle", "object" };
			mAnsString = "WHEEL";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 67:
			mOption = new String[] { "researcher", "expert", "analyst",
					"genius" };
			mAnsString = "SCIENTIST";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 68:
			mOption = new String[] { "vine fruit", "wine", "clusters", "berry" };
			mAnsString = "GRAPES";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 69:
			mOption = new String[] { "lather", "wash", "scrub", "clean" };
			mAnsString = "SOAP";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 70:
			mOption = new String[] { "creature", "sand", "hump", "large" };
			mAnsString = "CAMEL";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 71:
			mOption = new String[] { "building", "medieval period", "fort",
					"palace" };
			mAnsString = "CASTLE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 72:
			mOption = new String[] { "puzzle", "secret", "unsolved",
					"ambiquity" };
			mAnsString = "MYSTERY";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 73:
			mOption = new String[] { "music", "transmit", "air waves", "media" };
			mAnsString = "RADIO";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 74:
			mOption = new String[] { "qualified", "healer", "clinic", "treat" };
			mAnsString = "DOCTOR";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 75:
			mOption = new String[] { "hunt", "look", "examine", "inspect" };
			mAnsString = "SEARCH";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 76:
			mOption = new String[] { "study", "cosmic", "celestial", "observe" };
			mAnsString = "ASTROLOGY";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 77:
			mOption = new String[] { "insect", "pest", "disease", "wings" };
			mAnsString = "MOSQUITO";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 78:
			mOption = new String[] { "mass", "land", "cape", "water" };
			mAnsString = "PENINSULA";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 79:
			mOption = new String[] { "game", "money", "luck", "risk" };
			mAnsString = "GAMBLE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 80:
			mOption = new String[] { "lonely", "infertile", "desolate", "bare" };
			mAnsString = "DESERT";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 81:
			mOption = new String[] { "viewpoint", "perspective", "mindset",
					"mental outlook" };
			mAnsString = "ATTITUDE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 82:
			mOption = new String[] { "grower", "caretaker", "sower", "planter" };
			mAnsString = "GARDENER";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 83:
			mOption = new String[] { "season", "frost", "cold", "woollen" };
			mAnsString = "WINTER";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 84:
			mOption = new String[] { "astonish", "feeling", "stun", "shock" };
			mAnsString = "AMAZE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 85:
			mOption = new String[] { "beneficiary", "legal", "inherit",
					"scion" };
			mAnsString = "HEIR";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 86:
			mOption = new String[] { "shade", "cover", "protect", "rain" };
			mAnsString = "UMBRELLA";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 87:
			mOption = new String[] { "significance", "key", "foremost", "vital" };
			mAnsString = "IMPORTANT";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 88:
			mOption = new String[] { "building", "accommodation", "tourists",
					"lodging" };
			mAnsString = "HOTEL";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 89:
			mOption = new String[] { "serendipity", "luck", "happy chance",
					"dumb luck" };
			mAnsString = "FLUKE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 90:
			mOption = new String[] { "hot", "drink", "beans", "brew" };
			mAnsString = "COFFEE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 91:
			mOption = new String[] { "pleading", "devotion", "appeal",
					"worship" };
			mAnsString = "PRAYER";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 92:
			mOption = new String[] { "ornament", "String", "neck", "chain" };
			mAnsString = "NECKLACE";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 93:
			mOption = new String[] { "body part", "vital", "respire", "oxygen" };
			mAnsString = "LUNGS";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 94:
			mOption = new String[] { "responsibility", "moral", "obligation",
					"job" };
			mAnsString = "DUTY";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 95:
			mOption = new String[] { "planner", "engineer", "draft", "frame" };
			mAnsString = "ARCHITECT";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 96:
			mOption = new String[] { "banner", "emblem", "colors", "standard" };
			mAnsString = "FLAG";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 97:
			mOption = new String[] { "radioactive", "intense", "uranium",
					"element" };
			mAnsString = "RADIUM";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 98:
			mOption = new String[] { "structure", "roofed", "shelter", "animals" };
			mAnsString = "SHED";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 99:
			mOption = new String[] { "baby", "carry", "buggy", "small" };
			mAnsString = "PRAM";
			ConvertStringToAsci();
			getAlphabateList();
			break;
		case 100:
			mOption = new String[] { "high point", "top", "peak", "crown" };
			// Z gives 26, the top of the letter range, so mAns is {26, 5, 14, 9, 20, 8}.
			mAnsString = "ZENITH";
			ConvertStringToAsci();
			getAlphabateList();
			break;

		}

	}

	/**
	 * Maps mLevel to a time limit: up to 20 gives 20, 21 to 40 gives 25, 41 to 60 gives 30, 61 to
	 * 80 gives 35, and 81 to 100 gives 40. Above 100, mTargetTime keeps the value it holds.
	 */
	public static void setTarget() {
		// Zero and negative levels also fall in this first band and get 20 seconds.
		if (mLevel <= 20) {
			mTargetTime = 20;
		} else if (mLevel > 20 && mLevel <= 40) {
			mTargetTime = 25;
		} else if (mLevel > 40 && mLevel <= 60) {
			mTargetTime = 30;
		} else if (mLevel > 60 && mLevel <= 80) {
			mTargetTime = 35;
		} else if (mLevel > 80 && mLevel <= 100) {
			// For mLevel 85 the earlier checks at 20, 40, 60 and 80 all fail, so this band sets
			// 40.
			mTargetTime = 40;
		}
	}

	/**
	 * Builds the 18 tiles from mAns in three passes: clear every slot to -1, drop each answer code
	 * into a random empty slot from 1 to 17, then give every slot still at -1 a random letter code
	 * from 1 to 26. mAns must be set first, and it can hold at most 17 codes, since each code
	 * needs its own free slot; the longest answer in getLevelCriteria has 13.
	 */
	public static void getAlphabateList() {

		int pos = 0;
		for (int i = 0; i < mList.length; i++) {

			// -1 marks an empty slot for both later passes; without this reset, tiles from the
			// previous level would block placement and remain as fillers.
			mList[i] = -1;

		}
		// Answer codes are placed in order, each in a distinct slot, so every letter of the answer
		// appears among the tiles, repeats included.
		for (int i = 0; i < mAns.length; i++) {

			pos = mRandom.nextInt(17) + 1; // generate random number between 1 and 17

			// Only an empty slot accepts a code, so no answer code overwrites another.
			if (mList[pos] == -1) {

				mList[pos] = mAns[i];

			} else {

				// Stepping the index back retries the same code with a fresh position; the loop
				// ends only when every code has found an empty slot. With 7 codes in 17 slots, the
				// last code finds an empty slot with probability 11/17 on each try.
				i--;

			}
		}

		// The gaps always include slot 0, because the placement draw above never yields 0.
		for (int i = 0; i < mList.length; i++) {

			// A code is drawn on every pass, even for slots that keep an answer code, and nothing
			// stops a filler from repeating or matching an answer letter.
			int k = mRandom.nextInt(26) + 1; // generate random number btween 1 to 26 A to Z
			if (mList[i] == -1) {

				mList[i] = k;

			}

		}

	}

	/**
	 * Rebuilds mAns from mAnsString one character at a time, so mAnsString must be set first.
	 * Letters are expected in upper case, where 'A' (65) maps to 1 and 'Z' (90) to 26.
	 */
	private static void ConvertStringToAsci() {
		char[] chars = mAnsString.toCharArray();
		// A fresh array sized to this answer replaces the old one, so codes from a longer previous
		// answer never remain.
		mAns = new int[chars.length];
		for (int i = 0; i < chars.length; i++) {
			if(chars[i] != ' '){
			// Subtracting 65 and adding 1 makes the code start at 1: 'M' (77) gives 13.
			mAns[i] = chars[i] - 65 + 1;
			}
			else {
				
				// A space (32) becomes 32 - 5 = 27, one past 'Z', so it stays distinct from every
				// letter code and from the -1 empty marker.
				mAns[i] = chars[i] - 5;
				
			}
		}

	}

}
