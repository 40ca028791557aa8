/*
 * Checks that parseList turns a JSON reply of ten rows into ten rooms carrying each row's Id and
 * Name, and that the fragment then reports two pages.
 */
package cn.cyvovan.ycyhlive.fragment;

import static org.junit.Assert.assertEquals;

import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rooms live now: the list reply is read into rooms, and a full page lets the next one load. */
@RunWith(RobolectricTestRunner.class)
public class NowLiveingFragmentTest {

    @Test
    public void fullPageOfRoomsIsReadAndAllowsOneMorePage() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds ten objects, with a comma before each one after the first, each with Id i and
        // Name "room i".
        for (int i = 1; i <= 10; i++) {
            rows.append(i > 1 ? "," : "").append("{\"Id\":").append(i).append(",\"Name\":\"room ").append(i).append("\"}");
        }
        String reply = "{\"isok\":true,\"Msg\":{\"rows\":[" + rows + "]}}";

        NowLiveingFragment fragment = new NowLiveingFragment();
        @SuppressWarnings("unchecked")
        ArrayList<LiveingRoomEntity> rooms = fragment.parseList(reply);

        // Index 2 holds the third row, so its name is room 3; index 9 holds the tenth, with id 10.
        assertEquals(10, rooms.size());
        assertEquals("room 3", rooms.get(2).getName());
        assertEquals(10, rooms.get(9).getId());
        assertEquals(2, fragment.getTotalPage());
    }
}
