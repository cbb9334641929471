package solver;

import androidx.constraintlayout.core.SolverVariable;

import lockfree.ObjectPool;

import constraint.ConstraintEdge;
import constraint.ConstraintNode;

public final class SolverState {
   public Object constraintNodeCache;
   public Object listEntryCache;
   public Object sqlBinaryOpListCache;
   public Object varCache;

   /**
    * The four untyped fields hold different types depending on the constructor. Here they hold two
    * nodes and two edges.
    */
   public SolverState(ConstraintNode firstNode, ConstraintNode secondNode, ConstraintEdge firstEdge, ConstraintEdge secondEdge) {
      this.constraintNodeCache = firstNode;
      this.listEntryCache = secondNode;
      this.sqlBinaryOpListCache = firstEdge;
      this.varCache = secondEdge;
   }

   /**
    * Here the fields hold three pools of 256 and a 32-slot variable array. Readers must cast to
    * match.
    */
   public SolverState() {
      this.constraintNodeCache = new ObjectPool(256, 0);
      this.listEntryCache = new ObjectPool(256, 0);
      this.sqlBinaryOpListCache = new ObjectPool(256, 0);
      this.varCache = new SolverVariable[32];
   }
}
