/*
 * An Android screen that reads a player count, a rank and a hit count from three text fields and
 * shows a points total when one button is pressed, while a second button empties the fields and
 * shows 0. onCreate looks up every view before doPoints and clearPoints attach their click
 * listeners, because both listeners read those view fields. All parsing goes through
 * nullToIntegerDefault, which turns text that is not an integer into "0".
 */
package com.alnovan.fhppoints;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MainActivity extends Activity {
	private EditText etNumPlayers, etRank, etHits;
	private TextView tvPoints;
	private String ranK, hitS, pointS, playerS;
	private int players, rank, hits, points, total, subtotal;
	private int rankPoints, basePoints, hitPoints, playerDiff, clearedPoints;
	Button btnPoints, btnClear;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		etNumPlayers = findViewById(R.id.etNumPlayers);
		etRank = findViewById(R.id.etRank);
		etHits = findViewById(R.id.etHits);
		tvPoints = findViewById(R.id.tvPoints);
		btnPoints = findViewById(R.id.btnPoints);
		btnClear = findViewById(R.id.btnClear);
		// These calls only register listeners, so they must come after the findViewById calls
		// above, or btnPoints and btnClear would still be null here.
		doPoints();
		clearPoints();

	}// end of onCreate
	

	public void doPoints() {
		btnPoints.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String playerS = etNumPlayers.getText().toString();
				if (playerS == "null") {
					playerS = "0";
				}// end null if
				String ranK = etRank.getText().toString();
				if (ranK == "null") {
					ranK = "0";
				}// end null if
				String hitS = etHits.getText().toString();
				if (hitS == "null") {
					hitS = "0";
				}// end null if
				// Empty or non-numeric text counts as 0, and spaces are removed first, so " 1 2"
				// parses as 12.
				int players = Integer.parseInt(nullToIntegerDefault(playerS));
				int rank = Integer.parseInt(nullToIntegerDefault(ranK));
				int hits = Integer.parseInt(nullToIntegerDefault(hitS));
				int rankPoints, basePoints, hitPoints, playerDiff;
				int subtotal, total;
				// Total is 50 - 3*rank + 3*hits + (players - rank); for 8 players, rank 2 and 4
				// hits: 50 - 6 = 44, plus 12 is 56, plus 6 is 62.
				rankPoints = rank * 3;
				basePoints = (50 - rankPoints);
				hitPoints = (hits * 3);
				subtotal = (basePoints + hitPoints);
				playerDiff = (players - rank);
				total = (subtotal + playerDiff);
				tvPoints.setText("" + total);
			}
		});// end of btnPoints listener
	}// end of doPoints

	/**
	 * The result always parses, since isIntValue tested the same space-stripped form; text beyond
	 * int range, such as "99999999999", becomes "0".
	 */
	protected String nullToIntegerDefault(String value) {
		if (!isIntValue(value)) {
			value = "0";
		}
		return value.replace(" ", "");
	}// end of nullToIntegerDefault

	boolean isIntValue(String val) // Check if the input to be integer
	{
		boolean hasValidValue = false;
		try {
			// Any exception, including the one a null val raises at replace, leaves the result
			// false.
			Integer.parseInt(val.replace(" ", ""));
			hasValidValue = true;
		} catch (Exception e) {
		}
		return hasValidValue;
	}// end of isIntValue

	public void clearPoints() {
		btnClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int clearedPoints = 0;
				etNumPlayers.getText().clear();
				etRank.getText().clear();
				etHits.getText().clear();
				// The result shows "0" rather than a blank.
				tvPoints.setText(""+clearedPoints);
			}
		});
	}
	
	/**
	 * The click handler uses its own local variables of these names, so these accessors never see
	 * the values it computes.
	 */
	public String getPlayerS() {
		return playerS;
	}

	public void setPlayerS(String playerS) {
		this.playerS = playerS;
	}

	public String getRanK() {
		return ranK;
	}

	public void setRanK(String ranK) {
		this.ranK = ranK;
	}

	public String getHitS() {
		return hitS;
	}

	public void setHitS(String hitS) {
		this.hitS = hitS;
	}

	public String getPointS() {
		return pointS;
	}

	public void setPointS(String pointS) {
		this.pointS = pointS;
	}

	public int getPlayers() {
		return players;
	}

	public void setPlayers(int players) {
		this.players = players;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public int getHits() {
		return hits;
	}

	public void setHits(int hits) {
		this.hits = hits;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

}
